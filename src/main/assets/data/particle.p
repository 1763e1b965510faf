star
- Image Path -
particle.png
